/*
 * Generic write operations that each DAO inherits, with Room generating them per entity. REPLACE
 * makes an insert overwrite any row with the same primary key.
 */
package com.fenviza.inrestoc.database.daos

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: T): Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(obj: List<T>): Unit

    /**
     * Update and delete match rows by primary key; a row that is not stored is left unchanged.
     */
    @Update
    suspend fun update(obj: T): Unit

    @Delete
    suspend fun delete(obj: T): Unit
}
