/*
 * Builds one shared public list of thirteen MaskModel entries when the class is first initialized;
 * every caller reads, and can change, that same mutable list.
 */
package pip.dimens;

import java.util.ArrayList;

public class OtherDimensions {
	public static ArrayList<MaskModel> models;
	static {
		models = new ArrayList<MaskModel>();
		// The first two entries pass the same color and zoom that the two-argument MaskModel
		// constructor would set; the rest choose their own values.
		models.add(new MaskModel(47, 55, 0xff00EEFD, 1.1f));
		models.add(new MaskModel(33, 73, 0xff00EEFD, 1.1f));
		models.add(new MaskModel(53, 90, 0xffd38929, 1.1f));
		models.add(new MaskModel(40, 51, 0xffd38929, 1.3f));
		models.add(new MaskModel(34, 53, 0xffd38929, 1.05f));
		models.add(new MaskModel(63, 69, 0xffd38929, 1.05f));
		models.add(new MaskModel(48, 68, 0xffd38929, 1.1f));
		models.add(new MaskModel(40, 52, 0xffd38929, 1.1f));
		models.add(new MaskModel(65, 98, 0xffd38929, 1.05f));
		models.add(new MaskModel(44, 70, 0xffd38929, 1.05f));
		models.add(new MaskModel(66, 103, 0xffd38929, 1.15f));
		models.add(new MaskModel(71, 33, 0xffd38929, 1.15f));
		models.add(new MaskModel(50, 75, 0xffd38929, 1.15f));
	}
}
