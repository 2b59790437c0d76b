/*
 * Stands in for the analytics SDK's JS-bridge plug-in (not served): the class the orders page registers with the
 * bridge; the analytics stand-in records nothing from web pages.
 */
package org.alex.alexplugin;

public class AlexChaosPlugin {
}
