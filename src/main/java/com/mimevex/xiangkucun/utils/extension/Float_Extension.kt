/*
 * Formats Float and Double as text with at most two decimals, rounding half up, so 2.0 gives "2".
 */
package com.mimevex.xiangkucun.utils.extension

import java.math.RoundingMode
import java.text.DecimalFormat

fun Float.toMoney():String{
    val pattern = "#.##"
    val decimal = DecimalFormat(pattern)
    decimal.roundingMode = RoundingMode.HALF_UP
    val money = decimal.format(this)
    return money
}
fun Double.toMoney():String = DecimalFormat("#.##").apply { roundingMode = RoundingMode.HALF_UP }.format(this)
