/*
 * Declares an empty public class with no fields or methods.
 */
package com.zb.customer;

public class DataBindingTriggerClass {
}
