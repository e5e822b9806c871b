/*
 * Declares an empty public class with no fields or methods.
 */
package com.welvato.AEverCode;

public class EverCode {
}
