/*
 * Runs three lookups one after another and prints what each returns: a city by name, a city by
 * code, and keyword suggestions within a city. Each lookup fills a query object through setters,
 * passes it to a factory method and reads the answer from the object that comes back. Both city
 * answers go through the print helper, which decodes the centre coordinate before printing it.
 */
import com.ellaza.logic.city.CityFactory;
import com.ellaza.logic.city.QueryForCityCode;
import com.ellaza.logic.city.QueryForCityName;
import com.ellaza.logic.city.ResultForCityObject;
import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.suggest.QueryForSuggest;
import com.ellaza.logic.suggest.ResultForKeywordSuggest;
import com.ellaza.logic.suggest.ResultForKeywordSuggestObj;
import com.ellaza.logic.suggest.SuggestFactory;

/**
 * Looks a city up by name and by code and prints a keyword suggest list, against the running
 * stand-in (java -cp target/classes standin.MapDataServer). See README.md.
 */
public class Example {

	public static void main(String[] args) {
		// One CityFactory serves both city lookups; the suggest lookup creates its own
		// SuggestFactory.
		CityFactory cities = new CityFactory();

		QueryForCityName byName = new QueryForCityName();
		byName.setName("北京");
		// Only the name lookup is given a type; the code lookup below sets none.
		byName.setType(QueryForCityName.TYPE_CITY_CITY);
		byName.setShowDetail(true);
		print("by name 北京", cities.getCityNameSearch(byName).getCityByName());

		QueryForCityCode byCode = new QueryForCityCode();
		byCode.setCode("310100");
		byCode.setShowDetail(true);
		print("by code 310100", cities.getCityCodeSearch(byCode).getCityByCode());

		QueryForSuggest suggest = new QueryForSuggest();
		suggest.setCity("北京");
		suggest.setKeyword("天");
		// getKeywordSuggest returns an object whose own getKeywordSuggest gives the list that is
		// walked below.
		ResultForKeywordSuggest list = new SuggestFactory().getKeywordSuggest(suggest).getKeywordSuggest();
		System.out.println("suggest 天 in 北京: " + list.size() + " entries");
		// The count is printed before the walk starts, so an empty list prints only the count line
		// and no entries.
		while (list.hasNext()) {
			ResultForKeywordSuggestObj s = list.getNext();
			System.out.println("  " + s.getValue() + " (" + s.getArea() + ", " + s.getAddress() + ") at " + s.getLatlon());
		}
		// the memcached client's threads would keep the JVM running
		System.exit(0);
	}

	private static void print(String label, ResultForCityObject city) {
		// getCenterlonlat holds the centre in encoded form; LonLat.decode turns it into a point
		// whose getLon and getLat are printed.
		PolylinePoint centre = LonLat.decode(city.getCenterlonlat());
		System.out.println(label + ": " + city.getName() + " [" + city.getEnName() + "], code " + city.getCode()
				+ ", province " + city.getProvince() + ", zoom " + city.getZoom() + ", centre "
				+ centre.getLon() + "," + centre.getLat());
	}
}
