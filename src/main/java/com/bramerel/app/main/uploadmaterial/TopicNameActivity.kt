/*
 * Every way out with a topic passes through returnTopic, which ignores empty text; the back arrow
 * finishes without a result. Both lists draw from the same string-array resource, and the text
 * listener decides which one shows.
 */
package com.bramerel.app.main.uploadmaterial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.common2.setVisible
import app.databinding.ActivityTopicNameBinding
import com.bramerel.app.R
import com.bramerel.app.main.base.BaseActivity
import photo.picker.adapters.SearchTopicAdapter
import photo.picker.adapters.TopicRecommendAdapter

/**
 * Picks the topic of an upload: a recommended topic, one of those matching the typed text, or the
 * typed text itself. The topic goes back under key_topic_name; leaving by back returns none.
 */
class TopicNameActivity : BaseActivity() {
    private val binding by lazy { ActivityTopicNameBinding.inflate(layoutInflater) }
    /**
     * Read once and reused as the recommended row and as the pool the search filters.
     */
    private val topics by lazy { resources.getStringArray(R.array.upload_topic_recommend).toList() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.imageBack.setOnClickListener { finish() }
        binding.topicRecommendTagFlow.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.topicRecommendTagFlow.adapter = TopicRecommendAdapter { _, topic -> returnTopic(topic) }
            .apply { replaceItems(topics) }
        val searchAdapter = SearchTopicAdapter { _, topic -> returnTopic(topic) }
        binding.topicSearchResult.layoutManager = LinearLayoutManager(this)
        binding.topicSearchResult.adapter = searchAdapter
        // Clearing the text fires the listener below, which hides the tip and the clear icon and
        // shows the recommendations again.
        binding.searchClearIcon.setOnClickListener { binding.searchInput.setText("") }
        binding.topicSearchCancel.setOnClickListener { binding.searchInput.setText("") }
        // The tip row returns the typed text itself, trimmed.
        binding.searchTipLayout.setOnClickListener { returnTopic(binding.searchInput.text.toString().trim()) }
        binding.searchInput.doAfterTextChanged { text ->
            val input = text?.toString()?.trim().orEmpty()
            val searching = input.isNotEmpty()
            binding.searchTipText.text = getString(R.string.upload_topic_use, input)
            binding.searchTipLayout.setVisible(searching)
            binding.searchClearIcon.setVisible(searching)
            binding.topicRecommendLayout.setVisible(!searching)
            searchAdapter.replaceItems(if (searching) topics.filter { it.contains(input) } else emptyList())
        }
        // The listener fires only on changes, so the starting state is set by hand.
        binding.searchTipLayout.setVisible(false)
        binding.searchClearIcon.setVisible(false)
    }

    private fun returnTopic(topic: String) {
        // An empty topic leaves the screen open with no result set.
        if (topic.isEmpty()) return
        setResult(Activity.RESULT_OK, Intent().putExtra("key_topic_name", topic))
        finish()
    }
}
