/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralvirel.bird.ui.home;

public class zz {
}
