/*
 * Empty utility class with no members or behavior.
 */
package com.ralvirel.bird.ui.order;

public class OrderUtils {
}
