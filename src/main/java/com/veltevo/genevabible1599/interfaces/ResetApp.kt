/*
 * Callback contract with one parameterless method that signals an app reset.
 */
package com.veltevo.genevabible1599.interfaces

interface ResetApp {
     fun onResetApp()
}
