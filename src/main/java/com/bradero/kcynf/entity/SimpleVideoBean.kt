/*
 * Has no fields; the tests store and compare instances only by identity.
 */
package com.bradero.kcynf.entity

class SimpleVideoBean
