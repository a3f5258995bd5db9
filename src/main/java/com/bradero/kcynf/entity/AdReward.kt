/*
 * Coin reward returned for a finished ad.
 */
package com.bradero.kcynf.entity

class AdReward(val coin: Int)
