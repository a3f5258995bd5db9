/*
 * An empty type with no fields or methods.
 */
package com.bradero.kcynf.entity

class MarketList
