/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralvirel.bird.ui.splish;

public class sdfsa {}
