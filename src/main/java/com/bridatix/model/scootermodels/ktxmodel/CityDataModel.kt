/*
 * Gives a list of CityModel entries its own class type, with no added members.
 */
package com.bridatix.model.scootermodels.ktxmodel

class CityDataModel : ArrayList<CityModel>()
