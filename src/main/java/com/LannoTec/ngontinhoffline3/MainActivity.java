/*
 * Shows a fixed list of twenty story titles and, on a tap, starts DSChuongActivity with the
 * story's 1-based number and its title as string extras.
 */
package com.LannoTec.ngontinhoffline3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Story list. A tap opens the story's chapter list.
 */
public class MainActivity extends Activity {
	ListView lv;
	/**
	 * Reused for every tap, so it only ever holds the last intent sent.
	 */
	Intent i;
	// Same order as the switch in DSChuongActivity: position p is story p+1.
	String[] ds = { "Anh trai em gái", "Bản sắc thục nữ", "Ba tháng yêu chưa đủ", "Bà xã anh yêu em",
			"Bà xã chớ giở trò", "Bí mật bị thời gian vùi lấp", "Cô vợ bỏ trốn của sát thủ tổng tài",
			"Em, cô ấy và chúng ta", "Giường đơn hay giường đôi", "Hải thượng phồn hoa", "Hóa ra anh vẫn ở đây",
			"Kết hôn chớp nhoáng", "Không thể thiếu em", "Lời yêu chỉ nói cùng em", "Luyện yêu",
			"Năm tháng là đóa hoa hai lần nở", "Nếu chỉ là thoáng qua", "Người yêu thích giả ngốc",
			"Sa ngã vô tội", "Tổng tài tuyên thệ" };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		lv = findViewById(R.id.listView1);
		// Positions in the list are indexes into ds, which the click handler relies on.
		lv.setAdapter(new MyAdapterChuong(this, ds));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				i = new Intent(getApplicationContext(), DSChuongActivity.class);
				// Sent as a String, not an int: tapping row 19 sends "20", which the receiver must
				// read with getStringExtra.
				i.putExtra("truyen", (position+1)+"");
				i.putExtra("tentruyentrendschuong", ds[position]);
				startActivity(i);
			}
		});
	}
}
