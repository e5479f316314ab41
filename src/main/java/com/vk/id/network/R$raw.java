/*
 * Holds the integer resource identifier for the raw resource vkid_cacerts_pins.
 */
package com.vk.id.network;

public abstract class R$raw {
    public static int vkid_cacerts_pins = 2131886119;
}
