/*
 * Empty class with no fields or methods.
 */
package com.cyvolia.hum.casino.manager;

public class SlotsManager {

}
