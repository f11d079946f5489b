package com.calrirex.quatre;

/**
 * Stand-in for the billing module's product: its store identifier and the price text the store
 * gives (empty from the stand-in store).
 */
class BBProduct{
	String price="";
	String identifier="";
}
