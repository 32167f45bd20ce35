/*
 * Fixes the exact toString text of the model classes and the sort order of BlockItem.
 */
package cn.galvevio.sysnotify.model;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ModelsTest {

	@Test
	public void blockItemsSortTheLatestBlockFirst() {
		List<BlockItem> items = new ArrayList<BlockItem>(asList(new BlockItem(1, 100),
				new BlockItem(2, 300), new BlockItem(3, 200)));
		// BlockItem orders by its second value, largest first: 300, 200, 100.
		Collections.sort(items);
		assertEquals("[BlockItem{2,300}, BlockItem{3,200}, BlockItem{1,100}]", items.toString());
	}

	@Test
	public void modelsPrintTheirFields() {
		Notice notice = new Notice();
		notice.setId(7);
		notice.setText("a=1");
		notice.setContent("hi");
		assertEquals("AppNoticeInfo{5,Notice{id:7,text:a=1,content:hi},2,9}",
				new AppNoticeInfo(5, notice, 2, 9).toString());
		// A null notice prints as null.
		assertEquals("AppNoticeInfo{5,null,0,0}", new AppNoticeInfo(5, null, 0, 0).toString());
		// Printed fields follow each class's own order, not the constructor's: ReadInfo(1, 2, 3,
		// 4) prints 1, -1, 4, 2, 3, so these strings must change with any change to the fields.
		assertEquals("ReadInfo{1,-1,4,2,3}", new ReadInfo(1, 2, 3, 4).toString());
		NoticeTemplate template = new NoticeTemplate("n", "c", 3);
		template.setId(8);
		assertEquals("NoticeTemplate{id:8,appKey:3,state:0,name:n,enableState:0,content:c,"
				+ "createAt:0,updateAt:0,appId:0}", template.toString());
		assertEquals("FiledBean{comment,cmt,3,101}", new FiledBean("comment", "cmt", 3, 5).toString());
		ReadSummary summary = new ReadSummary(6);
		summary.setApps(asList(11L));
		assertTrue(summary.toString().contains("userid=6"));
		assertTrue(summary.toString().contains("apps=[11]"));
	}
}
