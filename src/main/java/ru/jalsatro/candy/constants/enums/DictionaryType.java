/*
 * Lists the dictionary kinds, each tied by its TableName annotation to a table name, plus Empty
 * for no dictionary.
 */
package ru.jalsatro.candy.constants.enums;

import ru.jalsatro.candy.core.helpers.attributes.TableName;

public enum  DictionaryType {

	@TableName("typeDict")
	TypeDict,

	@TableName("colorDict")
	ColorDict,

	@TableName("widthDict")
	WidthDict,

	@TableName("ovenTypeDict")
	OvenTypeDict,

	@TableName("rangeDict")
	RangeDict,

	@TableName("styleDict")
	StyleDict,

	@TableName("heatTypeDict")
	HeatTypeDict,

	@TableName("surfaceTypeDict")
	SurfaceTypeDict,

	@TableName("gazControlDict")
	GazControlDict,

	@TableName("zoneHeatingDict")
	ZoneHeatingDict,

	@TableName("nicheHeightDict")
	NicheHeightDict,

	@TableName("capacityDict")
	CapacityDict,

	@TableName("loadDict")
	LoadDict,

	@TableName("defrostDict")
	DefrostDict,

	@TableName("freshZoneDict")
	FreshZoneDict,

	@TableName("clearanceTypeDict")
	ClearanceTypeDict,

	/**
	 * Empty carries no TableName annotation, unlike every other constant here.
	 */
	Empty
}
