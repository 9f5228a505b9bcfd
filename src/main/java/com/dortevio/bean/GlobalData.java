/*
 * Declares an empty class with no fields or methods.
 */
package com.dortevio.bean;

public class GlobalData {
}
