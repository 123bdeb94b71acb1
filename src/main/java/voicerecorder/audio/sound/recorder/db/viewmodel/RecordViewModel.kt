/*
 * Exposes the repository's shared list and per-query search results for the screens to observe.
 * Renames run on the IO dispatcher in viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
package voicerecorder.audio.sound.recorder.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.RecordModel
import repository.RecordRepository

/** The recordings list, search and row updates; the save and delete coroutines use [repository]. */
class RecordViewModel(@JvmField val repository: RecordRepository) : ViewModel() {
    val allRecords: LiveData<List<RecordModel>> = repository.allRecords

    fun search(query: String): LiveData<List<RecordModel>> = repository.search(query)

    fun updateRecord(filename: String, filePath: String, id: Long) {
        // The launch returns at once and the update runs off the main thread, as the database
        // write requires.
        viewModelScope.launch(Dispatchers.IO) { repository.update(filename, filePath, id) }
    }
}
