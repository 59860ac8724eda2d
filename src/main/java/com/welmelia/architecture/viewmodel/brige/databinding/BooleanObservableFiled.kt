package com.welmelia.architecture.viewmodel.brige.databinding

import androidx.databinding.ObservableField

/**
 * An ObservableField<Boolean> starting at false unless given another value.
 */
open class BooleanObservableFiled(value: Boolean? = false) : ObservableField<Boolean>(value)
