/*
 * Exposes one config row; if several exist, LIMIT 1 picks any of them, and the LiveData holds null
 * when the table is empty.
 */
package com.fenviza.inrestoc.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.fenviza.inrestoc.database.entities.ResConfig

@Dao
interface ResConfigDao : BaseDao<ResConfig> {

    @Query("SELECT * FROM ResConfig LIMIT 1")
    fun getResConfig(): LiveData<ResConfig>

    @Query("DELETE FROM ResConfig")
    suspend fun deleteResConfig()
}
