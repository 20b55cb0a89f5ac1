package com.obremex.quotesandstatus.sayari.Utils;

import c.c.a.e.a_2;

/**
 * Adds no members; all behaviour is inherited from a_2.
 */
public class MyGlideApp extends a_2 {
}
