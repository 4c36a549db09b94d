/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package cn.evbedex.mwhale;

public class DataBindingTriggerClass {
}
