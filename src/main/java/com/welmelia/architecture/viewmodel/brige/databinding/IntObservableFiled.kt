package com.welmelia.architecture.viewmodel.brige.databinding

import androidx.databinding.ObservableField

/**
 * An ObservableField<Int> starting at 0 unless given another value.
 */
open class IntObservableFiled(value: Int? = 0) : ObservableField<Int>(value)
