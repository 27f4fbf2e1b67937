/*
 * Sends one request over a TCP socket and reads back a framed reply: a fixed 128-byte UTF-8 header
 * whose second line holds the body length after "Attr:", then exactly that many body bytes.
 * getSocket opens the connection or gives null, and getResponse uses it for one exchange, then
 * closes it.
 */
package com.ellaza.logic.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;

public class SocketUtil {

	public static Socket getSocket(String address, int port){
		Socket socket = null;
		try {
			socket = new Socket(address, port);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return socket;
	}
	
	/**
	 * 向socket写入数据，并获取返回
	 * @param socket
	 * @param request
	 * @return
	 */
	public static byte[] getResponse(Socket socket,final byte[] request){
		if(socket == null || socket.isClosed()){
			return null;
		}

		byte[] response = null;
		OutputStream out = null;
		InputStream input = null;
		try {
			out = socket.getOutputStream();
			out.write(request);
			out.flush();

			input = socket.getInputStream();
			int headLength = 128;// 包头长度
			// 先获取响应的包头
			byte[] head = new byte[headLength];
			int offset = 0, readCount = 0;
			while (readCount < headLength) {
				// read may return fewer bytes than asked, so the loop advances offset until all
				// 128 header bytes are in.
				int temp = input.read(head, offset, headLength - readCount);
				if (temp == -1) {
					// If the stream ends inside the header, there is no response.
					return null;
				}
				readCount += temp;
				offset += temp;
			}
			// 获取包的字节长度
			String headStr = new String(head, "UTF-8");
			String[] headStrs = headStr.split("\n");
			// Example: a second header line "Attr:512" yields 512. Text that does not parse, such
			// as "Attr: 512" with its inner space, raises NumberFormatException, and the method
			// returns null.
			int bodylength = Integer.parseInt(headStrs[1].trim().replaceAll("Attr:", ""));
			if (bodylength < 0) {
				return null;
			}
			// 按照长度获取响应
			byte[] buffer = new byte[8192];
			// Capacity is capped at the 8192-byte buffer, so a large declared length is not
			// allocated up front.
			ByteArrayOutputStream body = new ByteArrayOutputStream(Math.min(bodylength, buffer.length));
			readCount = 0;
			while (readCount < bodylength) {
				int temp = input.read(buffer, 0, Math.min(buffer.length, bodylength
						- readCount));
				if (temp == -1) {
					// A body shorter than its declared length is no response.
					return null;
				}
				body.write(buffer, 0, temp);
				readCount += temp;
			}
			response = body.toByteArray();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		} finally{
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				input = null;
			}

			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				out = null;
			}
			
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			socket = null;
		}

		// Null unless the full body arrived.
		return response;
	
	}
}
