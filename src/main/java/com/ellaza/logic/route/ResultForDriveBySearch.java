/*
 * Collects the segments of a driving-route answer and renders them for a web page. It extends
 * VisitIterator over ResultForDriveBySearchObj: toJsonp walks the entries by index, while the
 * map-view methods use hasNext/getNext. getLevel and getCenter share one cached map, built by
 * MapUtil.getCenterAndZoom from every segment's thinned points, so whichever runs first fixes the
 * view for the width and height it was given. flag decides whether turn guides appear in the
 * output.
 */
package com.ellaza.logic.route;

import com.ellaza.logic.code.PolylinePoint;
import com.ellaza.logic.common.VisitIterator;
import com.ellaza.logic.lonlat.LonLat;
import com.ellaza.logic.util.MapUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查询自驾路径方案的返回结果
 */
public class ResultForDriveBySearch extends VisitIterator<ResultForDriveBySearchObj> implements Serializable {
	private static final long serialVersionUID = 8490962508907075L;
	/**
	 * 路径检索结果类型
	 */
	private String flag;
	/**
	 * 指定串联点
	 */
	private String nodeIndex;
	/**
	 * 总串联点数
	 */
	private int totalNodes = 0;

	/**
	 * 每段路线的起点是否有车头方向线
	 */
	private boolean isFirstDrag = false;

	/**
	 * 每段路线的终点是否有车头方向线
	 */
	private boolean isEndDrag = false;

	/**
	 * 地图显示需要的内容（包括级别和中心点）
	 */
	private HashMap<String, Object> centerAndZoomMap = null;

	/**
	 * 得到地图级别
	 * 
	 * @param mapWidth
	 * @param mapHeight
	 * @return
	 */
	public int getLevel(int mapWidth, int mapHeight) {
		// On the first call the points of all segments are gathered and passed to MapUtil. Later
		// calls return the cached "level" entry and ignore the new width and height.
		List<PolylinePoint> vacuatePoints = new ArrayList<PolylinePoint>();
		if (centerAndZoomMap == null) {
			while (hasNext()) {
				ResultForDriveBySearchObj obj = getNext();
				vacuatePoints.addAll(obj.getVacuatePoints());
			}
			centerAndZoomMap = MapUtil.getCenterAndZoom(vacuatePoints, mapWidth, mapHeight);

		}
		return (Integer) centerAndZoomMap.get("level");
	}

	/**
	 * 得到地图中心点
	 * 
	 * @param mapWidth
	 * @param mapHeight
	 * @return 编码后的地图中心点经纬度
	 */
	public String getCenter(int mapWidth, int mapHeight) {
		List<PolylinePoint> vacuatePoints = new ArrayList<PolylinePoint>();
		if (centerAndZoomMap == null) {
			while (hasNext()) {
				ResultForDriveBySearchObj obj = getNext();
				vacuatePoints.addAll(obj.getVacuatePoints());
			}
			centerAndZoomMap = MapUtil.getCenterAndZoom(vacuatePoints, mapWidth, mapHeight);
		}

		// The cached "center" is a comma-separated pair that is split and re-encoded through
		// LonLat.encode. If the map holds no center, an empty string is returned.
		String centerStr = (String) centerAndZoomMap.get("center");
		String encode = "";
		if (null != centerStr) {
			String[] cs = centerStr.split(",");
			encode = LonLat.encode(cs[0], cs[1]);
		}
		return encode;
	}

	/**
	 * 将自己以json格式返回
	 * 
	 * @return
	 */
	public String toJsonp() {
		StringBuilder sb = new StringBuilder();
		// The output is a JavaScript assignment of the form var rt={f:'..',n:[..],pl:[..]}. The
		// segment list stays empty unless totalNodes is above 1.
		sb.append("var rt={").append("f:'" + flag + "',").append("n:[" + nodeIndex + "],").append("pl:[");
		if (totalNodes > 1) {
			try {
				int cLen = super.size();
				String[] arrNodeIndex = nodeIndex.split(",");
				int i = 0;
				while (i < cLen) {
					ResultForDriveBySearchObj rrInfo = super.getObject(i);
					if (rrInfo != null) {
						sb.append("{").append("n:[");
						// Segment i gets the node pair at positions i and i+1, but only when
						// nodeIndex splits into exactly totalNodes parts. Example: nodeIndex
						// "0,5,9" with totalNodes 3 gives n:[0,5] for segment 0 and n:[5,9] for
						// segment 1.
						if (arrNodeIndex.length == totalNodes) {
							sb.append(arrNodeIndex[i]).append(",").append(arrNodeIndex[i + 1]);
						}
						sb.append("],").append("pt:'" + rrInfo.getPoints() + "',")
								.append("l:'" + rrInfo.getLevels() + "',").append("pn:[");
						// pn holds the first and last index of the thinned points, so 40 points
						// give pn:[0,39]. A null or empty list gives pn:[].
						if (null != rrInfo.getVacuatePoints() && rrInfo.getVacuatePoints().size() > 0) {
							sb.append("0,").append(rrInfo.getVacuatePoints().size() - 1);
						}
						sb.append("],");

						// The turn guides, g here and sg further down, are written only when flag
						// is "real".
						if ("real".equals(flag)) {
							sb.append("g:'").append(rrInfo.getGuides()).append("',");
						}

						sb.append("t:[").append(rrInfo.getTurnIndexes()).append("],").append("ds:[")
								.append(rrInfo.getDistances()).append("],").append("dr:'")
								.append(rrInfo.getTotalDuration()).append("',").append("di:'")
								.append(rrInfo.getTotalDistance()).append("',");

						if ("real".equals(flag)) {
							sb.append("sg:'").append(rrInfo.getSummaryGuides()).append("',");
						}
						sb.append("si:[").append(rrInfo.getSummaryIndexes()).append("]").append("}");

						if (i < cLen - 1) {
							sb.append(",");
						}
						i++;
					}

				}

			} catch (Exception e) {
				// Any exception is printed and swallowed, so the closing "]}" is still appended
				// after whatever segments were already written.
				e.printStackTrace();
			}
		}
		sb.append("]");
		sb.append("}");
		return sb.toString();
	}

	@Override
	public String toString() {
		return toJsonp();
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getNodeIndex() {
		return nodeIndex;
	}

	public void setNodeIndex(String nodeIndex) {
		this.nodeIndex = nodeIndex;
	}

	public int getTotalNodes() {
		return totalNodes;
	}

	public void setTotalNodes(int totalNodes) {
		this.totalNodes = totalNodes;
	}

	public boolean isFirstDrag() {
		return isFirstDrag;
	}

	protected void setFirstDrag(boolean isFirstDrag) {
		this.isFirstDrag = isFirstDrag;
	}

	public boolean isEndDrag() {
		return isEndDrag;
	}

	protected void setEndDrag(boolean isEndDrag) {
		this.isEndDrag = isEndDrag;
	}
}
