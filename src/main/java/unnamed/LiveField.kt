package unnamed

import androidx.lifecycle.MutableLiveData

/** A view model's observable value that layouts bind to. */
open class LiveField<T> : MutableLiveData<T>()
