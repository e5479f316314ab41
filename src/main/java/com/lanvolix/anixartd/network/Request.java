package com.lanvolix.anixartd.network;

import java.io.Serializable;

/**
 * Base of the JSON request bodies.
 */
public class Request implements Serializable {
}
