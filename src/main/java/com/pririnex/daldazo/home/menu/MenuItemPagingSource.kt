/*
 * Serves an in-memory list as pages keyed by start index. Each load copies up to loadSize items
 * from the key onward, and the next key is the index just past them, or null at the end of the
 * list. There is never a previous page, and a refresh always starts again from index 0 because the
 * refresh key is null.
 */
package com.pririnex.daldazo.home.menu

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pririnex.daldazo.models.CategoryHeader
import com.pririnex.daldazo.models.menu.FoodItem
import java.util.Objects

class MenuItemPagingSource(_list: List<Any>) : PagingSource<Int, Any>() {
    private val items: List<Any> = _list

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        Objects.toString(params.key)
        return try {
            val currentPage = params.key ?: 0
            val fromIndex = currentPage
            val toIndex = (fromIndex + params.loadSize)

            val pageItems = mutableListOf<Any>()
            for (i in 0 until params.loadSize) {
                val index = fromIndex + i
                if (index in 0..items.size - 1) {
                    pageItems.add(items[index])
                }
            }
            // With 45 items and loadSize 20, key 20 gives toIndex 40, which is below 45, so the
            // next key is 40. Key 40 gives toIndex 60 and only items 40 to 44, so the next key is
            // null.
            val nextKey = if (toIndex < items.size) currentPage + params.loadSize else null
            // Titles are only built for debugging; an item that is neither a header nor a food item fails the load
            pageItems.map { if(it is CategoryHeader) it.title else (it as FoodItem).foodname }.toString()
            items.map { if(it is CategoryHeader) it.title else (it as FoodItem).foodname }.toString()
            LoadResult.Page(
                data = pageItems,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
