// Stand-in for a StartApp ad; with no network it never holds one.
package com.startapp.android.publish;

public class Ad
{
}
