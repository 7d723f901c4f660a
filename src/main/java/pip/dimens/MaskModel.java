/*
 * Holds mask_x, mask_y, a color code and a zoom; the two-argument constructor defaults zoom to
 * 1.1f and uses a fixed color.
 */
package pip.dimens;

public class MaskModel {
	public int mask_x;
	public int mask_y;
	public int ColorCode;
	public float zoom;

	public MaskModel(int x, int y) {
		mask_x = x;
		mask_y = y;
		zoom = 1.1f;
		ColorCode = 0xff00EEFD;
	}

	public MaskModel(int x, int y, int colorDot, float zoom) {
		mask_x = x;
		mask_y = y;
		this.zoom = zoom;
		ColorCode = colorDot;
	}
}
