package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The counts of the customers home as the layout shows them: clues (title) and today's new clues
 * (subtitle), customers (caption) and today's new customers (detail).
 */
class DetailInfo {
    val titleText = MutableLiveData<String>()

    val subtitleText = MutableLiveData<String>()

    val captionText = MutableLiveData<String>()

    val detailText = MutableLiveData<String>()
}
