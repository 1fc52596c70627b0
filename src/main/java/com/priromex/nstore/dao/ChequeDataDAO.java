/*
 * Declares Room's single insert for a cheque row, returning the new row id.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import com.priromex.nstore.model.ChequeData;

@Dao
public interface ChequeDataDAO {


    @Insert
    public Long insertChequeData(ChequeData chequeData);



}
