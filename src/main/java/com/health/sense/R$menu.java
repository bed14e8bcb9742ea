/*
 * Empty final holder class that declares no menu constants.
 */
package com.health.sense;

public final class R$menu {
}
