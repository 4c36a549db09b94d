/*
 * Assigns each bindable variable name a fixed int id, starting at 0 for _all.
 * DataBinderMapperImpl.InnerBrLookup maps the same numbers back to these names, so any change here
 * needs the same change there.
 */
package cn.evbedex.mwhale;

public class BR {
  public static final int _all = 0;

  public static final int article = 1;

  public static final int articleListViewModel = 2;

  public static final int articleViewModel = 3;

  public static final int homeViewModel = 4;

  public static final int listViewModel = 5;

  public static final int loginViewModel = 6;

  public static final int mineViewModel = 7;

  public static final int registerViewModel = 8;

  public static final int rent = 9;

  public static final int rentViewModel = 10;

  public static final int target = 11;

  public static final int targetInfo = 12;

  public static final int topic = 13;

  public static final int webViewModel = 14;
}
