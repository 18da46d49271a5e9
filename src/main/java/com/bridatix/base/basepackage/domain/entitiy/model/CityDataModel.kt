/*
 * Named ArrayList of CityModel entries, so the whole list has one concrete class.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

class CityDataModel : ArrayList<CityModel>()
