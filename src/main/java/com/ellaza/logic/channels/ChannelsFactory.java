/*
 * Creates the channel search objects. Each method wraps its argument in a new search instance and
 * returns it through its interface, so a single factory can serve many queries. No argument is
 * checked here; the search classes shown check their query only when their search method runs.
 */
package com.ellaza.logic.channels;

public class ChannelsFactory implements IChannelsFactory {

	/** {@inheritDoc} */
	public ICateringAreaSearch getCateringAreaSearch(QueryForZone queryObj) {
		return new CateringAreaSearch(queryObj);
	}

	/** {@inheritDoc} */
	public ICateringSearch getCateringSearch(QueryForCatering queryObj) {
		return new CateringSearch(queryObj);
	}

	/** {@inheritDoc} */
	public IChannelsCitySearch getCityListSearch(String type) {
		return new ChannelsCitySearch(type);
	}

	/** {@inheritDoc} */
	public IHotelSearch getHotelSearch(QueryForHotel queryObj) {
		return new HotelSearch(queryObj);
	}

	/** {@inheritDoc} */
	public IHotelZoneSearch getHotelZoneSearch(QueryForZone queryObj) {
		return new HotelZoneSearch(queryObj);
	}

	/** {@inheritDoc} */
	public ITravelAreaSearch getTravelAreaSearch(QueryForTravel queryObj) {
		return new TravelAreaSearch(queryObj);
	}

	/** {@inheritDoc} */
	public ITravelTypeLevelSearch getTypeLevelSearch(QueryForZone queryObj) {
		return new TravelTypeLevelSeaerch(queryObj);
	}

}
