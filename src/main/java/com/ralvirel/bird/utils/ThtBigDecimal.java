package com.ralvirel.bird.utils;

import java.math.BigDecimal;

/**
 * Exact decimal sums of amounts held as strings, e.g. add("0.1", "0.2") is 0.3.
 */
public class ThtBigDecimal {

    public static BigDecimal add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2));
    }

    public static BigDecimal add(BigDecimal v1, String v2) {
        return v1.add(new BigDecimal(v2));
    }
}
