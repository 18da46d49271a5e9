/*
 * Builds the paged source of TransactionsModel items keyed by String, giving each new
 * TransactionsDataSource the same ScooterRepo and the same listIsEmpty LiveData.
 */
package com.bridatix.domain.datasource.transactions.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.bridatix.domain.datasource.transactions.TransactionsDataSource
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.scootermodels.ktxmodel.TransactionsModel

class TransactionsDataSourceFactory(
    private val scooterRepo: ScooterRepo,
    private val listIsEmpty: MutableLiveData<Boolean>
) : DataSource.Factory<String, TransactionsModel>() {

    /**
     * Paging calls this again after each invalidation, so every new source reports to the one
     * shared listIsEmpty and its observers keep a single stream.
     */
    override fun create(): DataSource<String, TransactionsModel> {
        return TransactionsDataSource(scooterRepo, listIsEmpty)
    }


}
