/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralvirel.bird.ui.addcar;

public class cccgg  {
}
