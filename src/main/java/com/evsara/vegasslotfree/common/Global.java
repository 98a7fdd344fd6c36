/*
 * Static flags, one per coin pack, shared by the whole process; each starts false, and this class
 * never resets them.
 */
package com.evsara.vegasslotfree.common;

/**
 * Flags that VegasSlotsActivity.update() sets when a coin pack is credited.
 */
public class Global
{
	public static boolean isPurchasedCOIN_1000 = false;
	public static boolean isPurchasedCOIN_3200 = false;
	public static boolean isPurchasedCOIN_8000 = false;
	public static boolean isPurchasedCOIN_20000 = false;
	public static boolean isPurchasedCOIN_80000 = false;
	public static boolean isPurchasedCOIN_200000 = false;
}
