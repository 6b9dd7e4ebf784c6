/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.alririx.coach;

public class DataBindingInfo {
}
