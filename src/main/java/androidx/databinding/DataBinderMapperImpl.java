/*
 * Registers the app module's mapper at construction, so layout lookups through this merged mapper
 * reach it.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by name; the data binding compiler would generate it
 * for the app. It hands on to the app's own mapper, which adds the adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.evbedex.mwhale.DataBinderMapperImpl());
  }
}
