package com.welmelia.architecture.viewmodel.brige.databinding

import androidx.databinding.ObservableField

/**
 * An ObservableField<String> starting at "" unless given another value.
 */
open class StringObservableFiled(value: String? = "") : ObservableField<String>(value)
