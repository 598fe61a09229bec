package com.veltevo.genevabible1599;

/**
 * Empty marker class used by data binding.
 */
public class DataBindingTriggerClass {
}
