/*
 * Wraps the string reference id of the invoice to download.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class DownloadInvoiceRequest(val refId : String)
