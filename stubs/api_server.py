#!/usr/bin/env python3
"""Stand-in for the company's web API, not the real server: a small HTTP server for trying the app here.

GET .../GetMessage?ApplicationId=N answers the messages and GET .../get?ApplicationId=N the flights
that the data file holds for application N, as JSON arrays; any other path or application is 404.
Usage: python3 stubs/api_server.py [PORT (8085)] [DATA FILE (stubs/api_data.json)]
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8085
DATA_FILE = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), 'api_data.json')
LISTS = {'GetMessage': 'messages', 'get': 'flights'}

with open(DATA_FILE) as f:
    DATA = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        application = DATA.get(parse_qs(url.query).get('ApplicationId', [''])[0])
        name = LISTS.get(url.path.rsplit('/', 1)[-1])
        if application is None or name not in application:
            self.send_error(404)
            return
        body = json.dumps(application[name]).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    print(f'Stand-in web API on http://127.0.0.1:{PORT}/ with {DATA_FILE}', flush=True)
    HTTPServer(('127.0.0.1', PORT), Handler).serve_forever()
