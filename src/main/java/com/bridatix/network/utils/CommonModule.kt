package com.bridatix.network.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bridatix.network.socket.domain.adapter.SocketCommandAdapter
import com.bridatix.network.socket.domain.entity.SocketCommand
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Default Gson for Retrofit; it does not carry the socket adapters registered in provideGson.
 */
@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    @Singleton
    @Provides
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.apply {
            // Gson matches adapters by exact type, so the same adapter is registered for each
            // SocketCommand subtype.
            registerTypeAdapter(SocketCommand.Incoming::class.java, SocketCommandAdapter())
            registerTypeAdapter(SocketCommand.Outgoing::class.java, SocketCommandAdapter())
        }
        return gsonBuilder.create()
    }
}
