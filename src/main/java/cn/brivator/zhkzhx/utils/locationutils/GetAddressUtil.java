/*
 * Reverse-geocodes a longitude/latitude pair with Android's Geocoder into one string: the first
 * one or two address lines, then country, admin area, locality and sub-locality joined by
 * underscores. No match or any exception yields an empty string.
 */
package cn.brivator.zhkzhx.utils.locationutils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import cn.brivator.zhkzhx.utils.LogUtils;

import java.util.List;

public class GetAddressUtil {
	Context context;

	public GetAddressUtil(Context context) {
		this.context = context;
	}

	public String getAddress(double longtitude, double latitude) {
		Geocoder geocoder = new Geocoder(context);
		boolean flag = Geocoder.isPresent();
		LogUtils.e("the falg is " + flag);
		StringBuilder builder = new StringBuilder();
		try {
			// Geocoder takes latitude first, the reverse of this method's parameter order; only
			// one result is requested.
			List<Address> listAddress = geocoder.getFromLocation(latitude,
					longtitude, 1);
			if (listAddress.size() > 0) {
				Address address = listAddress.get(0);
				// getMaxAddressLineIndex() is the index of the last line, so it is inclusive
				for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
					if (i == 0) {
						builder.append(address.getAddressLine(i));
						builder.append("-");
					}
					// Stops after the second line, so lines A, B, C give "A-B"; a single line
					// leaves "A-".
					if (i == 1) {
						builder.append(address.getAddressLine(i));
						break;
					}
				}
				builder.append(address.getCountryName());
				builder.append("_");
				builder.append(address.getAdminArea());
				builder.append("_");
				builder.append(address.getLocality());
				builder.append("_");
				builder.append(address.getSubLocality());

				LogUtils.d("==============address--->" + builder);

			}
		} catch (Exception e) {
			// The exception is logged and the builder, still empty here, is returned.
			LogUtils.d("Geocoder Exception");
			e.printStackTrace();
		}
		return builder.toString();
	}
}
