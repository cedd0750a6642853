package unnamed

import androidx.lifecycle.MutableLiveData

open class LiveField<T> : MutableLiveData<T>()
