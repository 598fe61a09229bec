/*
 * Callback contract that reports a verse feature choice by integer index.
 */
package com.veltevo.genevabible1599.interfaces

interface VerseFeatures {
    fun onVerseFeatures(index:Int)
}
