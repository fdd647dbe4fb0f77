/*
 * Reads and clears the Banner table; inserts, updates and single deletes come from BaseDao.
 */
package com.fenviza.inrestoc.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.fenviza.inrestoc.database.entities.Banner

@Dao
interface BannerDao : BaseDao<Banner> {

    @Query("SELECT * FROM Banner")
    fun getBanners(): LiveData<List<Banner>>

    @Query("DELETE FROM Banner")
    suspend fun deleteBanners()
}
